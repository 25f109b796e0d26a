/*
 * Public class with no members other than an empty no-argument constructor.
 */
package zenrovio.com;

@SuppressWarnings("unused")
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
