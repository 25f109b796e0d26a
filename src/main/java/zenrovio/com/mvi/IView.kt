/*
 * Contract for views that draw an IViewState; it is contravariant in the state type.
 */
package zenrovio.com.mvi

interface IView<in S : IViewState> {
    fun render(state: S)
}
