/*
 * Declares the empty class SittingBo, with no fields or methods.
 */
package zenrovio.com.bluerx.bo

class SittingBo {
}
