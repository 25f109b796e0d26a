/*
 * Declares the empty class LuoXiongConfig, with no fields or methods.
 */
package zenrovio.com.http

class LuoXiongConfig {
}
