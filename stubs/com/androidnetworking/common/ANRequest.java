// Stands in for Fast Android Networking's ANRequest (com.androidnetworking.common.ANRequest) and its
// PostRequestBuilder, not served.
package com.androidnetworking.common;

import java.util.HashMap;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

public class ANRequest<T> {
    public final String url;
    public final HashMap<String, String> params;
    private ResponseType mResponseType;
    public JSONObjectRequestListener mJSONObjectRequestListener;
    private int sequenceNumber;
    private Priority mPriority;

    public ANRequest(PostRequestBuilder builder) {
        url = builder.url;
        params = new HashMap<>(builder.mBodyParameterMap);
        mPriority = builder.mPriority;
    }

    /**
     * The type is stored but never read; InternalRunnable in this stub always parses a JSONObject,
     * whereas the library picks its parsing from this response type.
     */
    public void setResponseAs(ResponseType responseType) {
        mResponseType = responseType;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Priority getPriority() {
        return mPriority;
    }

    public static class PostRequestBuilder<T> {
        private final String url;
        private final HashMap<String, String> mBodyParameterMap = new HashMap<>();
        private Priority mPriority;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder<T> setPriority(Priority priority) {
            mPriority = priority;
            return this;
        }

        public PostRequestBuilder<T> addBodyParameter(String key, String value) {
            mBodyParameterMap.put(key, value);
            return this;
        }
    }
}
