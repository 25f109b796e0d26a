/*
 * Marker interface that bounds every state passed to IView.render.
 */
package zenrovio.com.mvi

interface IViewState {
}
