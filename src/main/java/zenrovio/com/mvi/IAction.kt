/*
 * Marker type for the actions that I_DoAction implementations receive.
 */
package zenrovio.com.mvi

interface IAction {
}
