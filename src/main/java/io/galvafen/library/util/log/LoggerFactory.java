/*
 * Makes a new Logger on each call, tagged with a given string or a class's simple name.
 */
package io.galvafen.library.util.log;

public class LoggerFactory {

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(clazz.getSimpleName());
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }
}
