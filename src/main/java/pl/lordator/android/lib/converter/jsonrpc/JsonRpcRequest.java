package pl.lordator.android.lib.converter.jsonrpc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit {@code @Body} or {@code @Query} parameter that goes out as a JSON-RPC request.
 * The value becomes the params of a request with this id and method; a value that already is a
 * JsonRpcRequestBody goes out as it is.
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonRpcRequest {

    String id() default "";

    String method() default "";
}
