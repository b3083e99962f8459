/*
 * Computes a u90 from a scope, measurables and packed constraints.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
   u90 measure(v90 scope, List measurables, long constraints);
}
