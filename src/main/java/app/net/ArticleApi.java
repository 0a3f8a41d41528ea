/*
 * Declares the article, comment and discovery-page endpoints as a Retrofit service interface.
 * Retrofit generates the implementation, and each method returns a Call that wraps the parsed
 * payload in BasicModel. A Call runs once, through execute or enqueue, so a retry needs clone().
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates the
 * service. Likes pair two methods on one path: POST and DELETE on m/likes for articles, and POST
 * and DELETE on m/comment_like for comments.
 */
package app.net;

import com.ellelor.chronos.patient.model.PopupModel;
import com.ellelor.chronos.patient.model.myself.information.CommentIsDeletedModel;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.find.ArticleDetailModel;
import com.ellelor.chronos.patient.module_business.model.find.FindArticleTypeModel;
import com.ellelor.chronos.patient.module_business.model.find.FindSlidersModel;
import com.ellelor.chronos.patient.module_business.model.find.HotArticleNumModel;
import com.ellelor.chronos.patient.module_business.model.find.NewArticleModel;
import com.ellelor.chronos.patient.module_business.model.find.SpecialModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.AllRecommedArticleModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ArticleApi {
    //条件查询文章
    @GET("m/articles")
    Call<BasicModel<AllRecommedArticleModel>> getArticles(
            @Query("cate") String cate,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size);

    //根据关键字搜索文章
    @GET("m/search")
    Call<BasicModel<AllRecommedArticleModel>> searchArticles(
            @Query("keyword") String keyword,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size);

    //获取配置信息
    @GET("m/config")
    Call<BasicModel<HotArticleNumModel>> getConfig();

    //获取首页弹窗跳转的数据
    @GET("m/popups")
    Call<BasicModel<ArrayList<PopupModel>>> getPopups();

    //获取某个评论的详情
    @GET("m/comment/{id}")
    Call<BasicModel<ArticleCommentAllModel.ReplyComment>> getComment(@Path("id") String id);

    //获取是否有新文章的小红点
    @GET("m/red_point")
    Call<BasicModel<NewArticleModel>> getNewArticleRedPoint();

    //校验评论是否被删除
    @GET("m/comment_status")
    Call<BasicModel<CommentIsDeletedModel>> getCommentStatus(
            @Query("comment_id") String comment_id,
            @Query("from_user_id") String from_user_id,
            @Query("check_type") String check_type
    );


    //更新访问历史
    @FormUrlEncoded
    @POST("m/view_histories")
    Call<BasicModel<String>> addViewHistory(@Field("article_id") String article_id);

    //获取视频模块推荐页
    @GET("m/recommended_video")
    Call<BasicModel<ShortVideoModel>> getRecommendedVideo();

    //获取发现页顶部分类页
    @GET("m/categories")
    Call<BasicModel<List<FindArticleTypeModel>>> getArticleCategories();

    //获取发现页滑动轮播图的slides
    @GET("m/slide_shows")
    Call<BasicModel<List<FindSlidersModel>>> getSlides();

    //发现页根据专题id查询文章
    @GET("m/subjects/{id}")
    Call<BasicModel<AllRecommedArticleModel>> getSubjectArticles(@Path("id") String id,
                                                                 @Query("page_no") int page_no,
                                                                 @Query("page_size") int page_size);

    //获取发现页推荐页文章
    @GET("m/recommends")
    Call<BasicModel<AllRecommedArticleModel>> getRecommendedArticles(
            @Query("page_no") int page_no,
            @Query("page_size") int page_size);
    //获取发现页推荐页的专题
    @GET("m/subjects")
    Call<BasicModel<List<SpecialModel>>> getSubjects();


    //获取文章详情
    @GET("m/articles/{id}")
    Call<BasicModel<ArticleDetailModel>> getArticleDetail(@Path("id") String id);

    //点赞文章
    @FormUrlEncoded
    @POST("m/likes")
    Call<BasicModel<String>> likeArticle(@Field("article_id") String article_id);

    //取消点赞文章
    @DELETE("m/likes")
    Call<BasicModel<String>> unlikeArticle(@Query("article_id") String article_id);

    //获取文章评论列表
    @GET("m/comments")
    Call<BasicModel<ArticleCommentAllModel>> getComments(
            @Query("article_id") String article_id,
            @Query("page_size") int page_size,
            @Query("page_no") int page_no,
            @Query("with_total_count") boolean with_total_count
    );

    //发表评论
    @FormUrlEncoded
    @POST("m/comments")
    Call<BasicModel<ArticleCommentAllModel.ReplyComment>> addComment(
            @Field("article_id") String article_id,
            @Field("content") String content,
            @Field("root_id") String root_id,
            @Field("parent_id") String parent_id,
            @Query("with_model") boolean with_model);


    //点赞评论
    @POST("m/comment_like")
    Call<BasicModel<Object>> likeComment(@retrofit2.http.Body RequestBody id);

    //取消点赞评论
    @DELETE("m/comment_like")
    Call<BasicModel<String>> removeCommentLike(@Query("comment_id") String comment_id);


}
