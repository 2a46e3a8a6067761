package pl.lordator.fidget.common.helperClasses;

/**
 * An error that the video API answers with, or that the call to it ended in. The type is one of
 * the TYPE_ names.
 */
public class FidgetError {

    public static final String TYPE_CONNECTION = "connection";
    public static final String TYPE_TIMEOUT = "timeout";
    public static final String TYPE_PARSER = "parser";
    public static final String TYPE_LICENSE_VIOLATION = "license_violation";
    public static final String TYPE_NO_DATA = "no_data";

    private String type;
    private String message;

    public FidgetError() {
    }

    public FidgetError(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isConnectionError() {
        return TYPE_CONNECTION.equals(type);
    }

    public boolean isConnectionTimeOut() {
        return TYPE_TIMEOUT.equals(type);
    }

    public boolean isParserError() {
        return TYPE_PARSER.equals(type);
    }

    public boolean isLicenseViolation() {
        return TYPE_LICENSE_VIOLATION.equals(type);
    }

    public boolean isNoDataError() {
        return TYPE_NO_DATA.equals(type);
    }
}
