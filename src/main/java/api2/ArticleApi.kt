/*
 * Exposes endpoints of ApiRegistry.apiShortVideo as RxJava Observables. Each method builds one
 * endpoint call from its arguments, passes it to an ApiOperator helper and returns that helper's
 * Observable. The object declares no fields, so calls share no state here and need no set order.
 */
package api2

import api.ApiRegistry
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
import com.ellelor.chronos.patient.module_business.model.find.ArticleDetailModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel
import io.reactivex.Observable
import app.http.ApiOperator
import network.BaseApi
import okhttp3.RequestBody

object ArticleApi : BaseApi() {

    /**
     * Forwards the body unchanged to the likeComment endpoint, so the caller must build its whole
     * content.
     */
    fun uploadRequestBody(body: RequestBody): Observable<Any> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.likeComment(body))
    }

    fun getShortVideoRecords(
        id: String,
        page: Int,
        pageSize: Int,
        callback: RequestStateCallback<ShortVideoModel>?
    ): Observable<ShortVideoModel> {
        // This is the only method here that uses operateWithCallback, and it passes the callback
        // through even when it is null; the rest use commonApiOperate2 and take no callback.
        return ApiOperator.operateWithCallback(ApiRegistry.apiShortVideo.getPlaylist(id, page, pageSize), callback)
    }

    fun getRecommendedVideos(
        cate: String, page: Int, pageSize: Int
    ): Observable<ShortVideoModel> {
        // Uses the paged category endpoint, while getShortVideos below uses getArticlesByCategory
        // with the same three arguments.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.getArticlesByCategoryPage(cate, page, pageSize))
    }

    fun getShortVideos(
        cate: String, page: Int, pageSize: Int
    ): Observable<ShortVideoModel> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.getArticlesByCategory(cate, page, pageSize))
    }

    fun getArticleDetail(article_id: String): Observable<ArticleDetailModel> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.getArticle(article_id))
    }

    fun getArticleComments(article_id: String, page: Int, pageSize: Int, sortDate: Boolean): Observable<ArticleCommentAllModel> {
        // The endpoint receives the page size in second position and the page number third, the
        // reverse of this method's own parameter order.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.getComments(article_id, pageSize, page, sortDate))
    }

    fun reportComment(comment_id: String): Observable<String> {
        // Calls the deleteCommentLike endpoint with the comment id.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.deleteCommentLike(comment_id))
    }

    fun deleteComment(comment_id: String): Observable<String> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.deleteComment(comment_id))
    }

    fun replyComment(
        article_id: String,
        content: String,
        root_id: String,
        parent_id: String,
        isDoctor: Boolean,
    ): Observable<ArticleCommentAllModel.ReplyComment> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.postComment(article_id, content, root_id, parent_id, isDoctor))
    }

    /**
     * These last three each take an article id and call, in turn, recordViewHistory, unlikeArticle
     * and likeArticle.
     */
    fun fetchArticleMeta(id: String): Observable<String> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.recordViewHistory(id))
    }

    fun fetchArticleStatus(id: String): Observable<String> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.unlikeArticle(id))
    }

    fun fetchArticleExtra(id: String): Observable<String> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShortVideo.likeArticle(id))
    }
}
