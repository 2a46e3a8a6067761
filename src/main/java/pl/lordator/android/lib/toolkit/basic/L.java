package pl.lordator.android.lib.toolkit.basic;

import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IllegalFormatConversionException;
import java.util.Locale;
import java.util.Set;

/**
 * Logger that passes every logged message to Android's Log and to all custom loggers
 * registered with registerLogger.
 *
 * It also automatically adds information about class and line numbers for all log messages
 * Example tag: (L.java:159).testLogger()
 */

public final class L {

    /**
     * HashSet-backed, so registering a logger equal to one already present keeps one entry and
     * returns false. The order in which loggers are called is unspecified.
     */
    private static final Set<CustomLogger> CUSTOM_LOGGERS = Collections.synchronizedSet(new HashSet<>());
    /**
     * LogLevel values rise with severity, so a level below this one returns before any stack walk
     * or formatting. NONE silences every call.
     */
    private static int minimumLogLevel = LogLevel.VERBOSE;

    private L() {
    }

    public static void setMinimumLogLevel(@LogLevel int newLogLevel) {
        minimumLogLevel = newLogLevel;
    }

    @LogLevel
    public static int getMinimumLogLevel() {
        return minimumLogLevel;
    }

    public static Printer flow(String... tags) {
        return new Printer(tags);
    }

    /**
     * To be used when there is a need to log with level of Log.VERBOSE
     */
    public static int v(String msg, Throwable throwable, Object... objects) {
        return flow().v(msg, throwable, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.VERBOSE
     * This variant is for when there is no exception at all
     */
    public static int v(String msg, Object... objects) {
        return flow().v(msg, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.DEBUG
     */
    public static int d(String msg, Throwable throwable, Object... objects) {
        return flow().d(msg, throwable, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.DEBUG
     * This variant is for when there is no exception at all
     */
    public static int d(String msg, Object... objects) {
        return flow().d(msg, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.INFO
     */
    public static int i(String msg, Throwable throwable, Object... objects) {
        return flow().i(msg, throwable, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.INFO
     * This variant is for when there is no exception at all
     */
    public static int i(String msg, Object... objects) {
        return flow().i(msg, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.WARN
     */
    public static int w(String msg, Throwable throwable, Object... objects) {
        return flow().w(msg, throwable, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.WARN
     * This variant is for when there is no exception at all
     */
    public static int w(String msg, Object... objects) {
        return flow().w(msg, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.ERROR
     */
    public static int e(String msg, Throwable throwable, Object... objects) {
        return flow().e(msg, throwable, objects);
    }

    /**
     * To be used when there is a need to log with level of Log.ERROR
     * This variant is for when there is no exception at all
     */
    public static int e(String msg, Object... objects) {
        return flow().e(msg, objects);
    }

    public static boolean registerLogger(CustomLogger customLogger) {
        return CUSTOM_LOGGERS.add(customLogger);
    }

    public static boolean unregisterLogger(CustomLogger customLogger) {
        return CUSTOM_LOGGERS.remove(customLogger);
    }

    /**
     * Per-call holder for custom loggers. logLevel stays VERBOSE until log() sets it.
     */
    static class Message {

        private String log;
        private String tag;
        private Throwable throwable;
        @LogLevel
        private int logLevel = LogLevel.VERBOSE;

        public Throwable getThrowable() {
            return throwable;
        }

        public void setThrowable(Throwable throwable) {
            this.throwable = throwable;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        @LogLevel
        public int getLogLevel() {
            return logLevel;
        }

        public void setLogLevel(@LogLevel int logLevel) {
            this.logLevel = logLevel;
        }
    }

    /**
     * Source retention only checks callers at compile time. At runtime levels are plain ints
     * compared by order.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
        int VERBOSE = 0;
        int DEBUG = 1;
        int INFO = 2;
        int WARNING = 3;
        int ERROR = 4;
        int NONE = 5;
    }

    public interface CustomLogger {
        void log(@LogLevel int logLevel, String log);
        void log(@LogLevel int logLevel, String log, Throwable throwable);
    }

    public static class Printer {

        /**
         * Index into Thread.getStackTrace() of the frame reported in the tag. It counts the fixed
         * chain of logging calls above buildMessage, so adding or removing a method on that path
         * shifts the reported frame.
         */
        public static final int DEFAULT_INDEX = 7;

        /**
         * Set per Printer at construction.
         */
        private int traceIndex = DEFAULT_INDEX;
        private String keys = "";

        public Printer(String... keys) {
            if (!isEmpty(keys)) {
                this.keys = formatKeys(keys);
                // With tags, one frame fewer is skipped. This matches a direct flow(tags).v(...)
                // call, which has no static L method in between.
                traceIndex = DEFAULT_INDEX - 1;
            } else {
                traceIndex = DEFAULT_INDEX;
            }
        }

        private static boolean isEmpty(Object[] obj) {
            return obj == null || obj.length == 0;
        }

        private Message buildMessage(String prefixTag, String msg, Throwable throwable) {

            // Taken directly in buildMessage. Moving it into a helper would add a frame and shift
            // every traceIndex lookup.
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            if (!Printer.class.getName().equals(stackTraceElements[DEFAULT_INDEX - 2].getClassName())) {
                // Entered through a throwable overload, so the no-throwable frame is absent.
                StackTraceElement[] shifted = new StackTraceElement[stackTraceElements.length + 1];
                System.arraycopy(stackTraceElements, 0, shifted, 1, stackTraceElements.length);
                stackTraceElements = shifted;
            }
            String className = getClassName(stackTraceElements, true);

            final Message message = new Message();
            message.setTag(prefixTag + String.format(Locale.getDefault(), "(%s:%d).%s() ",
                    className,
                    getLineNumber(stackTraceElements),
                    getMethodName(stackTraceElements)));

            // A null message becomes the text "null".
            message.setLog(String.format(Locale.getDefault(), "%s", msg));
            message.setThrowable(throwable);
            return message;
        }

        private static String getFormattedLogMsg(String msg, Object[] objects) {
            // Needs both arguments and a non-empty pattern, else msg comes back unchanged,
            // possibly null. Only a conversion mismatch such as %d with a String falls back to the
            // raw text. Other format errors propagate.
            if (!isEmpty(objects) && !TextUtils.isEmpty(msg)) {
                try {
                    return String.format(Locale.getDefault(), msg, objects);
                } catch (IllegalFormatConversionException ignored) {
                }
            }
            return msg;
        }

        private String getMethodName(StackTraceElement[] stackTraceElements) {
            return getSimpleMethodName(stackTraceElements[traceIndex].getMethodName());
        }

        private String getClassName(StackTraceElement[] stackTraceElements, boolean appendExtension) {
            return getSimpleClassName(stackTraceElements[traceIndex].getClassName(), appendExtension);
        }

        /**
         * "com.example.Foo$Bar" gives "Foo$Bar.java". A name without a dot is kept whole.
         */
        private static String getSimpleClassName(String name, boolean appendExtension) {
            int lastIndex = name.lastIndexOf('.');
            return name.substring(lastIndex + 1) + (appendExtension ? ".java" : "");
        }

        private int getLineNumber(StackTraceElement[] stackTraceElements) {
            return stackTraceElements[traceIndex].getLineNumber();
        }

        /**
         * Cuts at the first underscore unless it is the first character, and turns '$' into "->".
         * Examples: "run_aroundBody0" gives "run", "lambda$onCreate$0" gives
         * "lambda->onCreate->0".
         */
        private static String getSimpleMethodName(String methodName) {
            String nameToParse = methodName.replaceAll("\\$", "->");
            int excIndex = nameToParse.indexOf('_');
            return excIndex > 0 ? nameToParse.substring(0, excIndex) : nameToParse;
        }

        public int v(String msg, Object... objects) {
            return v(msg, null, objects);
        }

        public int d(String msg, Object... objects) {
            return d(msg, null, objects);
        }

        public int i(String msg, Object... objects) {
            return i(msg, null, objects);
        }

        public int w(String msg, Object... objects) {
            return w(msg, null, objects);
        }

        public int e(String msg, Object... objects) {
            return e(msg, null, objects);
        }

        public int v(String msg, Throwable throwable, Object... objects) {
            // Returns 0 without logging or notifying custom loggers. Otherwise it returns Log's
            // byte count. The other levels follow the same pattern.
            if (minimumLogLevel > LogLevel.VERBOSE) {
                return 0;
            }
            Message message = log(LogLevel.VERBOSE, msg, throwable, objects);
            return Log.v(message.getTag(), message.getLog());
        }

        public int d(String msg, Throwable throwable, Object... objects) {
            if (minimumLogLevel > LogLevel.DEBUG) {
                return 0;
            }
            Message message = log(LogLevel.DEBUG, msg, throwable, objects);
            return Log.d(message.getTag(), message.getLog());
        }

        public int i(String msg, Throwable throwable, Object... objects) {
            if (minimumLogLevel > LogLevel.INFO) {
                return 0;
            }
            Message message = log(LogLevel.INFO, msg, throwable, objects);
            return Log.i(message.getTag(), message.getLog());
        }

        public int w(String msg, Throwable throwable, Object... objects) {
            if (minimumLogLevel > LogLevel.WARNING) {
                return 0;
            }
            Message message = log(LogLevel.WARNING, msg, throwable, objects);
            return Log.w(message.getTag(), message.getLog());
        }

        public int e(String msg, Throwable throwable, Object... objects) {
            if (minimumLogLevel > LogLevel.ERROR) {
                return 0;
            }
            Message message = log(LogLevel.ERROR, msg, throwable, objects);
            return Log.e(message.getTag(), message.getLog());
        }

        private Message log(@LogLevel int logLevel, String msg, Throwable throwable, Object[] objects) {
            // Log calls take only tag and text, so the stack trace is put into the text itself. The
            // objects are applied first, so the stack trace is never used as a format pattern.
            String finalMsg = addStackTraceToMsg(getFormattedLogMsg(msg, objects), throwable);
            Message message = buildMessage(keys, finalMsg, throwable);
            message.setLogLevel(logLevel);
            // Custom loggers are notified before android.util.Log gets the message.
            logCustomLoggers(message);
            return message;
        }

        private String addStackTraceToMsg(String msg, Throwable throwable) {
            return throwable != null ? msg + "\n" + Log.getStackTraceString(throwable) : msg;
        }

        /**
         * Each logger gets one call: the throwable overload when a throwable exists, whose trace
         * is then already in the text.
         */
        private void logCustomLoggers(L.Message message) {
            Stream.of(new ArrayList<>(CUSTOM_LOGGERS))
                    .forEach(customLogger -> Optional.ofNullable(message.getThrowable())
                            .ifPresentOrElse(throwable -> customLogger.log(message.getLogLevel(), message.getLog(), throwable),
                                    () -> customLogger.log(message.getLogLevel(), message.getLog())));
        }

        /**
         * {"net", "parse"} gives " [net > parse]" with a leading space.
         */
        private String formatKeys(String[] keys) {
            return  keys.length == 0 ? "" : String.format(Locale.getDefault(),
                            " [%s]", Stream.of(keys).collect(Collectors.joining(" > ")));
        }
    }

}
