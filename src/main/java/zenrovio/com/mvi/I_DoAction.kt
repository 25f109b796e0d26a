/*
 * Receiver of actions of type A; contravariance lets a supertype handler accept subtypes.
 */
package zenrovio.com.mvi

interface I_DoAction<in A> {
    fun doAction(action: A)
}
