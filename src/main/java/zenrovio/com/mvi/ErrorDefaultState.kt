/*
 * Singleton IViewState with no data, so every use shares one instance.
 */
package zenrovio.com.mvi

object ErrorDefaultState : IViewState {
}
