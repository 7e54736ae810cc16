package cn.midedor.zjh.xtdjy.bd;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
