/*
 * Declares Retrofit endpoints for article and short-video feeds, likes, view history and comments.
 * Each call returns an RxJava Observable of BaseResponse, and the request is sent only when that
 * Observable is subscribed. Paths are relative and resolve against the base URL of whichever
 * Retrofit instance builds this interface.
 */
package api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.model.find.ArticleDetailModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleApi {

    @GET("m/playlist")
    fun getPlaylist(
            @Query("id") videoId: String,
            @Query("page_no") pageNo: Int,
            @Query("page_size") pageSize: Int): Observable<BaseResponse<ShortVideoModel>>


    @GET("m/articles")
    fun getArticlesByCategory(
            @Query("cate") cate: String,
            @Query("page_no") pageNo: Int,
            @Query("page_size") pageSize: Int): Observable<BaseResponse<ShortVideoModel>>

    @GET("m/articles/{id}")
    fun getArticle(@Path("id") id: String): Observable<BaseResponse<ArticleDetailModel>>

    /**
     * A like posts article_id as a form field. unlikeArticle's DELETE carries it in the query
     * string instead, because a plain Retrofit DELETE takes no body.
     */
    @FormUrlEncoded
    @POST("m/likes")
    fun likeArticle(@Field("article_id") id: String): Observable<BaseResponse<String>>

    @DELETE("m/likes")
    fun unlikeArticle(@Query("article_id") id: String): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("m/view_histories")
    fun recordViewHistory(@Field("article_id") id: String): Observable<BaseResponse<String>>

    /**
     * Sends the same GET with the same query names as getArticlesByCategory, so both return the
     * same page for the same arguments.
     */
    @GET("m/articles")
    fun getArticlesByCategoryPage(
            @Query("cate") cate: String,
            @Query("page_no") pageNo: Int,
            @Query("page_size") pageSize: Int): Observable<BaseResponse<ShortVideoModel>>

    @GET("m/comments")
    fun getComments(@Query("article_id") articleId: String,
                    @Query("page_size") pageSize: Int, @Query("page_no") pageNo: Int,
                    @Query("with_total_count") withTotalCount: Boolean): Observable<BaseResponse<ArticleCommentAllModel>>

    /**
     * Unlike the form-encoded calls, a comment like is sent as a caller-built RequestBody, so the
     * caller picks the content type and the field names.
     */
    @POST("m/comment_like")
    fun likeComment(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @DELETE("m/comment_like")
    fun deleteCommentLike(@Query("comment_id") articleId: String): Observable<BaseResponse<String>>

    /**
     * Content and thread ids go in the form body, while with_model goes in the query string.
     * root_id and parent_id have no defaults, so every call must supply both strings.
     */
    @FormUrlEncoded
    @POST("m/comments")
    fun postComment(
            @Field("article_id") articleId: String,
            @Field("content") content: String,
            @Field("root_id") rootId: String,
            @Field("parent_id") parentId: String,
            @Query("with_model") withModel: Boolean): Observable<BaseResponse<ArticleCommentAllModel.ReplyComment>>

    @DELETE("m/comment/{id}")
    fun deleteComment(@Path("id") commentId: String): Observable<BaseResponse<String>>

}
