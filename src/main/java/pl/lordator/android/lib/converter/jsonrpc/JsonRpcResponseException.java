package pl.lordator.android.lib.converter.jsonrpc;

import java.io.IOException;

import lombok.Getter;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcResponseError;

/**
 * A JSON-RPC response without a result. The error is the one the server sent, or null when the
 * response held neither result nor error.
 */
@Getter
public class JsonRpcResponseException extends IOException {

    private final JsonRpcResponseError responseBodyError;

    public JsonRpcResponseException(JsonRpcResponseError responseBodyError) {
        super(responseBodyError != null ? "JSON-RPC error " + responseBodyError.getCode() + ": "
                + responseBodyError.getMessage() : "JSON-RPC response without result");
        this.responseBodyError = responseBodyError;
    }
}
