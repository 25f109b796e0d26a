/*
 * Empty marker interface that BaseRepository implements.
 */
package zenrovio.com.mvi

interface IRepository {
}
