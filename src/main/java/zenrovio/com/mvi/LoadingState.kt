/*
 * Singleton IViewState with no data, shared as one instance wherever used.
 */
package zenrovio.com.mvi

object LoadingState : IViewState {
}
