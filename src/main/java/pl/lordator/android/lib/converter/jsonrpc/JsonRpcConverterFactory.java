/*
 * Sits in Retrofit's converter chain ahead of a general JSON factory and passes on every type it
 * does not handle. For responses it asks that delegate for a converter of JsonRpcResponseBody of
 * the declared type and then unwraps the result. For requests it builds a JsonRpcRequestBody from
 * the annotation and the argument and has the mapper write it, the same way for bodies and for
 * query strings. No state is kept between calls.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.android.lib.converter.jsonrpc.internal.been.JsonRpcResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for JSON-RPC. A parameter marked {@link JsonRpcRequest} is wrapped in a
 * request and written by the mapper: as the body, or URL-encoded as a query value. A method marked
 * {@link JsonRpcResponse} reads the envelope through the delegate and gives its result. Everything
 * else goes to the delegate.
 */
public class JsonRpcConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final JsonRpcQueryMapper mapper;
    private final Converter.Factory delegate;

    private JsonRpcConverterFactory(JsonRpcQueryMapper mapper, Converter.Factory delegate) {
        this.mapper = mapper;
        this.delegate = delegate;
    }

    /**
     * The delegate must not be null, since every unmarked type and the response envelope are
     * handed to it.
     */
    public static JsonRpcConverterFactory create(JsonRpcQueryMapper mapper, Converter.Factory delegate) {
        return new JsonRpcConverterFactory(mapper, delegate);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        if (find(annotations, JsonRpcResponse.class) == null) {
            return delegate.responseBodyConverter(type, annotations, retrofit);
        }
        // For a method declared to return Article, this asks the delegate for a converter of
        // JsonRpcResponseBody<Article>.
        final Converter<ResponseBody, JsonRpcResponseBody<?>> envelope =
                (Converter<ResponseBody, JsonRpcResponseBody<?>>) delegate.responseBodyConverter(
                        Types.newParameterizedType(JsonRpcResponseBody.class, type), annotations, retrofit);
        // Returning null lets Retrofit try the next factory when the delegate cannot read the
        // envelope.
        if (envelope == null) {
            return null;
        }
        return value -> {
            final JsonRpcResponseBody<?> body = envelope.convert(value);
            // An error fails the call even when a result is also present, and a missing result
            // fails it too, so this converter never returns null.
            if (body == null || body.getError() != null || body.getResult() == null) {
                throw new JsonRpcResponseException(body != null ? body.getError() : null);
            }
            return body.getResult();
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final JsonRpcRequest request = find(parameterAnnotations, JsonRpcRequest.class);
        if (request == null) {
            return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
        // The mapper writes the whole request, with its id, method and params, as the JSON body.
        return value -> RequestBody.create(MEDIA_TYPE, mapper.map(toRequestBody(request, value)));
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final JsonRpcRequest request = find(annotations, JsonRpcRequest.class);
        if (request == null) {
            // Unmarked query values return null, so Retrofit falls back to its next string
            // converter.
            return null;
        }
        // URLEncoder form-encodes the JSON text as UTF-8: spaces become + and braces and quotes
        // become percent escapes.
        return value -> URLEncoder.encode(mapper.map(toRequestBody(request, value)), "UTF-8");
    }

    private static JsonRpcRequestBody toRequestBody(JsonRpcRequest request, Object value) {
        // A ready request body is sent as it is, and the annotation's id and method are ignored.
        if (value instanceof JsonRpcRequestBody) {
            return (JsonRpcRequestBody) value;
        }
        // Otherwise the argument becomes params, and the id and method come from the annotation,
        // so they are the same for every call of that parameter.
        return JsonRpcRequestBody.builder().id(request.id()).method(request.method()).params(value).build();
    }

    /**
     * Returns the first annotation of the given class, or null when there is none.
     */
    private static <A extends Annotation> A find(Annotation[] annotations, Class<A> annotationClass) {
        for (Annotation annotation : annotations) {
            if (annotationClass.isInstance(annotation)) {
                return annotationClass.cast(annotation);
            }
        }
        return null;
    }
}
