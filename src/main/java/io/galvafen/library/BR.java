package io.galvafen.library;

/**
 * Binding variable ids. They must match the order of DataBinderMapper.InnerBrLookup.sKeys.
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int builder = 2;
    public static final int celebrity = 3;
    public static final int data = 4;
    public static final int image = 5;
    public static final int review = 6;
    public static final int subject = 7;
    public static final int vh = 8;
}
