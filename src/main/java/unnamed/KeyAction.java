/*
 * What a key does when pressed; CalcViewModel.dispatch turns each kind into an engine call.
 */
package unnamed;

public interface KeyAction {
}
