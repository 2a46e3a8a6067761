package pl.lordator.android.lib.converter.jsonrpc.been;

import lombok.Data;

/**
 * The error object of a JSON-RPC response.
 */
@Data
public class JsonRpcResponseError {

    private int code;
    private String message;
}
