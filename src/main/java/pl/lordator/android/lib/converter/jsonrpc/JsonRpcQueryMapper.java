package pl.lordator.android.lib.converter.jsonrpc;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;

/**
 * Writes a JSON-RPC request as JSON text.
 */
public interface JsonRpcQueryMapper {

    String map(JsonRpcRequestBody body);
}
