package org.yy.jc.base.api;

import android.os.Build;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import unnamed.a9;
import unnamed.aj;
import unnamed.cj;
import unnamed.d9;
import unnamed.e9;
import unnamed.f9;
import unnamed.g8;
import unnamed.g9;
import unnamed.h8;
import unnamed.LogUtil;
import unnamed.NetworkUtil;
import unnamed.ToastUtil;
import unnamed.ob;
import unnamed.ti;
import unnamed.x8;
import unnamed.y8;
import unnamed.z8;

/**
 * Process-wide holder of the HTTP client setup; getApi builds service interfaces such as AdApi on
 * it.
 */
public class ApiRetrofit {

    public static ApiRetrofit mApiRetrofit;
    public final ti mRetrofit;

    /**
     * Online responses are marked stale at once (max-age=0). Offline ones may be served from cache
     * up to 28 days old: 28 × 24 × 60 × 60 = 2,419,200 s.
     */
    public x8 mCacheInterceptor = new x8() {
        @Override
        public f9 intercept(a chain) throws IOException {
            h8.b build = new h8.b();
            build.a(0, TimeUnit.SECONDS);
            build.b(365, TimeUnit.DAYS);
            h8 cacheControl = build.a();

            d9 request = chain.a();
            // Offline, the request is rebuilt with the cache control above so it can be answered
            // from the response cache.
            if (!NetworkUtil.isConnected()) {
                request = request.f().a(cacheControl).a();
            }
            f9 response = chain.a(request);
            if (NetworkUtil.isConnected()) {
                return response.x()
                        .b("Pragma")
                        .b("Cache-Control", "public ,max-age=" + 0)
                        .a();
            } else {
                return response.x()
                        .b("Pragma")
                        .b("Cache-Control", "public, only-if-cached, max-stale=" + 28 * 24 * 60 * 60)
                        .a();
            }
        }
    };

    /**
     * Times are wall-clock milliseconds, as the end log line states. The body is read into a
     * string for logging, so the response is rebuilt with a fresh body from that string for the
     * caller.
     */
    public x8 mLogInterceptor = new x8() {
        @Override
        public f9 intercept(a chain) throws IOException {
            d9 request = chain.a();
            long startNs = System.currentTimeMillis();
            f9 originalResponse = chain.a(chain.a());
            long endNs = System.currentTimeMillis() - startNs;

            y8 mediaType = originalResponse.a().contentType();
            String body = originalResponse.a().string();

            LogUtil.info("----------Request Start----------------");
            LogUtil.info("| " + request.toString());
            e9 requestBody = request.a();
            // Prints nothing for requests without a body or with a z8 body; other bodies are
            // URL-decoded.
            LogUtil.info("| RequestBody " + ((requestBody == null || requestBody instanceof z8) ? "" : URLDecoder.decode(bodyToString(request.a()))));
            LogUtil.debug("| Response:" + body);
            LogUtil.info("----------Request End:" + endNs + "毫秒----------");

            return originalResponse.x().a(g9.create(mediaType, body)).a();
        }
    };

    /**
     * Every request carries fixed version, deviceType and channel headers plus the device model.
     */
    public x8 mHeaderInterceptor = new x8() {
        @Override
        public f9 intercept(a chain) throws IOException {
            d9.b builder = chain.a().f();
            builder.a("version", "1.2");
            builder.a("deviceType", "phone_android");
            builder.a("channel", "vivo");
            builder.a("model", Build.MODEL);
            d9 request = builder.a();
            return chain.a(request);
        }
    };

    /**
     * Created lazily on first use, under a lock on Object.class.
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
        ti.b builder = new ti.b();
        builder.a("https://service.example/");
        builder.a(cj.a(new GsonBuilder().create()));
        builder.a(aj.a());
        // Connect, read and write timeouts are all 10 seconds.
        builder.a(getClient(10, 10, 10));
        mRetrofit = builder.a();
    }

    public <T> T getApi(Class<T> clss) {
        return mRetrofit.a(clss);
    }

    public a9 mClient;

    private a9 getClient(long timeOut, long readTimeOut, long writeTimeOut) {
        // ToastUtil must be initialised first, which MAppliction.onCreate does. The cache lives in
        // cacheDir/responses, capped at 10 × 1024 × 1024 = 10,485,760 bytes.
        File cacheFile = new File(ToastUtil.getContext().getCacheDir(), "responses");
        g8 cache = new g8(cacheFile, 1024 * 1024 * 10);

        a9.b builder = new a9.b();
        builder.b(mCacheInterceptor);
        builder.a(mHeaderInterceptor);
        builder.a(mLogInterceptor);
        builder.a(cache);
        builder.a(timeOut, TimeUnit.SECONDS);
        builder.c(readTimeOut, TimeUnit.SECONDS);
        builder.b(writeTimeOut, TimeUnit.SECONDS);
        return builder.a();
    }

    /**
     * Returns the body text, "" for a null body, and "did not work" if writing it fails.
     */
    public static String bodyToString(final e9 request) {
        try {
            final e9 copy = request;
            final ob buffer = new ob();

            if (copy != null)
                copy.a(buffer);
            else
                return "";

            return buffer.t();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
