/*
 * Empty marker interface with no members.
 */
package zenrovio.com.mvi

interface IManager {
}
