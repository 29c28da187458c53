/*
 * Declares the three server calls as a Retrofit interface. The two GETs pass user_id as a query
 * parameter, and the form-encoded POST sends it as a body field. Gson turns each answer into its
 * bean.
 */
package com.mitaza.taxi.user.api;

import com.mitaza.taxi.user.bean.Base;
import com.mitaza.taxi.user.bean.ShareProxyBean;
import com.mitaza.taxi.user.bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaxiApi {

    @GET("user/info")
    Call<UserInfoBean> getUserInfo(@Query("user_id") String userId);

    @GET("user/proxy")
    Call<ShareProxyBean> getProxy(@Query("user_id") String userId);

    @FormUrlEncoded
    @POST("user/logout")
    Call<Base> logout(@Field("user_id") String userId);
}
