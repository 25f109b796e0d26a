/*
 * Fixed integer ids for five binding variable names, numbered 0 through 4.
 */
package zenrovio.com;

public class BR {
  public static final int _all = 0;
  public static final int click = 1;
  public static final int dialog = 2;
  public static final int loadingViewColor = 3;
  public static final int model = 4;
}
