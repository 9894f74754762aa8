package pk.pelnedor.cyralia;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
