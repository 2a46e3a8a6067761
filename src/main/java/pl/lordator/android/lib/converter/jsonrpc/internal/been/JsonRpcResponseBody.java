/*
 * Holds one parsed JSON-RPC response: the protocol version, the request id, a result of type T and
 * an error object.
 */
package pl.lordator.android.lib.converter.jsonrpc.internal.been;

import lombok.Data;
import lombok.ToString;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcResponseError;

@Data
@ToString
public class JsonRpcResponseBody<T> {

    private String jsonrpc;
    private String id;
    private T result;
    private JsonRpcResponseError error;

}
