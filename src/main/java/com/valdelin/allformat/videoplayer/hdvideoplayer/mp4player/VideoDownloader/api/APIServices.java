/*
 * Retrofit calls that return RxJava Observables: a form-encoded POST that sends one id field to a
 * URL given by the caller, and a GET that Gson parses into a JsonObject.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIServices {

    @FormUrlEncoded
    @POST
    Observable<Object> callTwitter(@Url String url, @Field("id") String id);

    @GET
    Observable<JsonObject> callResult(@Url String url);
}
