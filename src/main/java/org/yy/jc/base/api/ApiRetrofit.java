/*
 * Builds one shared Retrofit instance whose OkHttp client adds fixed device headers, logs each
 * exchange, and caches responses on disk for use when offline. Callers get typed API interfaces
 * from getApi on the singleton, with bodies parsed by Gson and results returned as RxJava
 * Observables. The client is built in the constructor, so ToastUtil must already hold a Context
 * when getInstance is first called.
 */
package org.yy.jc.base.api;

import android.os.Build;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.yy.jc.util.LogUtil;
import org.yy.jc.util.NetworkUtil;
import org.yy.jc.util.ToastUtil;

public class ApiRetrofit {

    public static ApiRetrofit mApiRetrofit;
    public final Retrofit mRetrofit;

    public Interceptor mCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            CacheControl.Builder builder = new CacheControl.Builder();
            builder.maxAge(0, TimeUnit.SECONDS);
            builder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = builder.build();

            Request request = chain.request();
            if (!NetworkUtil.isConnected()) {
                request = request.newBuilder().cacheControl(cacheControl).build();
            }
            Response response = chain.proceed(request);
            if (NetworkUtil.isConnected()) {
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ,max-age=" + 0)
                        .build();
            } else {
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 28 * 24 * 60 * 60)
                        .build();
            }
        }
    };

    /**
     * Reading the body into a String consumes its one-shot stream, so a new ResponseBody with the
     * same media type is rebuilt from that text before returning. durationMs covers the rest of
     * the chain; for example, a start at 1000 ms and an end at 1350 ms logs 350.
     */
    public Interceptor mLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long startMs = System.currentTimeMillis();
            Response originalResponse = chain.proceed(chain.request());
            long durationMs = System.currentTimeMillis() - startMs;

            MediaType mediaType = originalResponse.body().contentType();
            String body = originalResponse.body().string();

            LogUtil.info("----------Request Start----------------");
            LogUtil.info("| " + request.toString());
            RequestBody requestBody = request.body();
            // Prints nothing for requests without a body or with a MultipartBody body; other
            // bodies are URL-decoded, or printed as sent when they are not URL-encoded (a JSON
            // text with a bare %).
            String bodyText = (requestBody == null || requestBody instanceof MultipartBody) ? "" : bodyToString(requestBody);
            // URLDecoder also turns + into a space; for example, a+b%3D1 is logged as a b=1.
            try {
                bodyText = URLDecoder.decode(bodyText);
            } catch (IllegalArgumentException e) {
                // logged undecoded
            }
            LogUtil.info("| RequestBody " + bodyText);
            LogUtil.debug("| Response:" + body);
            LogUtil.info("----------Request End:" + durationMs + "毫秒----------");

            return originalResponse.newBuilder().body(ResponseBody.create(mediaType, body)).build();
        }
    };

    /**
     * Adds fixed version, device type and channel headers, plus the device model from Build.MODEL,
     * to every request.
     */
    public Interceptor mHeaderInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("version", "1.2");
            builder.addHeader("deviceType", "phone_android");
            builder.addHeader("channel", "vivo");
            builder.addHeader("model", Build.MODEL);
            Request request = builder.build();
            return chain.proceed(request);
        }
    };

    /**
     * Created lazily on the first call behind a double null check; later calls return the same
     * instance.
     */
    public static ApiRetrofit getInstance() {
        if (null == mApiRetrofit) {
            synchronized (Object.class) {
                if (null == mApiRetrofit) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    public ApiRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The jc.api.url setting points the app at another server, such as the stand-in.
        builder.baseUrl(System.getProperty("jc.api.url", "https://service.example/"));
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // Connect, read and write timeouts are each 10 seconds.
        builder.client(getClient(10, 10, 10));
        mRetrofit = builder.build();
    }

    /**
     * Retrofit generates an implementation of the given interface, for example
     * getApi(AdApi.class).
     */
    public <T> T getApi(Class<T> clss) {
        return mRetrofit.create(clss);
    }

    public OkHttpClient mClient;

    private OkHttpClient getClient(long timeOut, long readTimeOut, long writeTimeOut) {
        File cacheFile = new File(ToastUtil.getContext().getCacheDir(), "responses");
        // Disk cache in a responses folder under the app cache directory, capped at 10 * 1024 *
        // 1024 = 10,485,760 bytes.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // As a network interceptor it runs only for requests that reach the network, not for cache
        // hits. The header interceptor is added before the log interceptor, so the logged request
        // already carries the extra headers.
        builder.addNetworkInterceptor(mCacheInterceptor);
        builder.addInterceptor(mHeaderInterceptor);
        builder.addInterceptor(mLogInterceptor);
        builder.cache(cache);
        builder.connectTimeout(timeOut, TimeUnit.SECONDS);
        builder.readTimeout(readTimeOut, TimeUnit.SECONDS);
        builder.writeTimeout(writeTimeOut, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. A null body gives an empty
     * string, and an IOException gives the fixed text "did not work".
     */
    public static String bodyToString(final RequestBody body) {
        try {
            final Buffer buffer = new Buffer();

            if (body != null)
                body.writeTo(buffer);
            else
                return "";

            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
