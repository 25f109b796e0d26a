package zenrovio.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "zenrovio.com";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Release_Prod";
  public static final int VERSION_CODE = 385;
  public static final String VERSION_NAME = "3.8.5";
}
