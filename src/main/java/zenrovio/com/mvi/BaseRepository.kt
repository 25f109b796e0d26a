/*
 * Open base class implementing the empty IRepository marker, adding no members.
 */
package zenrovio.com.mvi

open class BaseRepository : IRepository {
}
