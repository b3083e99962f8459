/*
 * Computes a MeasureResult from a scope, measurables and packed constraints.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
   MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
