/*
 * Holds one JSON-RPC request for serialisation; Lombok generates its getters, builder, toString
 * and both constructors.
 */
package pl.lordator.android.lib.converter.jsonrpc.been;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A JSON-RPC 2.0 request: id, method and params.
 */
@Getter
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class JsonRpcRequestBody {

    /**
     * A request built without setting jsonrpc still carries "2.0".
     */
    @Builder.Default
    private String jsonrpc = "2.0";
    private String id;
    private String method;
    private Object params;
}
