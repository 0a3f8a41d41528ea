/*
 * Holds no state besides the api getter. Every function forwards its arguments unchanged and
 * returns the Observable it gets back, with no schedulers, retries or caching added here. Calls
 * the repository has are returned as the repository builds them. The rest are built on
 * ApiRegistry.apiActivities and passed through ApiOperator.commonApiOperate. Several screen names
 * lead to one request, so a change to such a request belongs in ActivityRepository or the api, not
 * in one alias here.
 */
package app.provider

import api.ApiRegistry
import app.http.ApiOperator
import com.ellelor.chronos.patient.module_business.model.activities.ActicityDetailModel
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel
import com.ellelor.chronos.patient.module_business.model.activities.CollectionReturnModel
import com.ellelor.chronos.patient.module_business.model.activities.CommentLikeReturnModel
import com.ellelor.chronos.patient.module_business.model.activities.FollowReturn
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansListModel
import com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel
import com.ellelor.chronos.patient.module_business.model.activities.HeadsAllModel
import com.ellelor.chronos.patient.module_business.model.activities.InviteHeadPhotosmodel
import com.ellelor.chronos.patient.module_business.model.activities.PeopleSayModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicResponse
import com.ellelor.chronos.patient.module_business.model.activities.VideoFlowPageModel
import io.reactivex.Observable
import okhttp3.RequestBody
import repository.ActivityRepository
import java.util.ArrayList

/**
 * The social screens' calls under the names they use: each one goes to the activities API
 * (through ActivityRepository where it has the call) and is unwrapped by ApiOperator, so a
 * refused answer arrives as an error.
 */
object ActivitiesProvider {

    /**
     * A getter, not a stored value: ApiRegistry.apiActivities is read again on each call, so
     * whatever instance the registry holds at that moment is the one used.
     */
    private val api get() = ApiRegistry.apiActivities

    /** One page of the activity hall; state "1" ongoing, "2" ended. */
    fun getAllActivities(page: Int, pageSize: Int, state: String): Observable<AllActivitiesModel> =
        ActivityRepository.fetchAllActivities(page, pageSize, state)

    /** The recommended topic feed; lastId is the last topic already shown ("" for the first page). */
    fun getTopicList(lastId: String, page: Int, pageSize: Int): Observable<TopicResponse> =
        ApiOperator.commonApiOperate(api.getRecommendedTopics(lastId, page, pageSize))

    /** The topics of the members the user follows. */
    fun fetchTopicPage(cursor: String, page: Int, pageSize: Int): Observable<TopicResponse> =
        ApiOperator.commonApiOperate(api.getFollowedTopics(cursor, page, pageSize))

    /** Tells the server which topics were shown (body: the topic ids). */
    fun fetchViewedTopics(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(api.addTopicViewHistory(body))

    /**
     * Sends video view history through addVideoViewHistory, the video counterpart of
     * fetchViewedTopics' addTopicViewHistory; the String is whatever ApiOperator yields for the
     * reply.
     */
    fun postViewHistory(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(api.addVideoViewHistory(body))

    /**
     * Same request as getTopicComments below: both hand topicId to
     * ActivityRepository.fetchTopicComments.
     */
    fun fetchCommentList(topicId: String): Observable<ArrayList<AllCommentModel.RecordsBean.CommentModel>> =
        ActivityRepository.fetchTopicComments(topicId)

    fun getTopicComments(topicId: String): Observable<ArrayList<AllCommentModel.RecordsBean.CommentModel>> =
        ActivityRepository.fetchTopicComments(topicId)

    /**
     * Paged both by cursorId and by page number; the four arguments reach the repository in this
     * same order.
     */
    fun getFansList(memberId: String, cursorId: String, page: Int, pageSize: Int): Observable<FollowsAndFansListModel> =
        ActivityRepository.fetchFans(memberId, cursorId, page, pageSize)

    /**
     * Opens the video flow at firstTopicId, while fetchVideoFlowByCursor below continues from a
     * cursor instead; both yield a VideoFlowPageModel.
     */
    fun fetchTopicVideoFlow(firstTopicId: String, page: Int, pageSize: Int): Observable<VideoFlowPageModel> =
        ActivityRepository.fetchTopicVideoFlow(firstTopicId, page, pageSize)

    fun fetchVideoFlowByCursor(cursorId: String, page: Int, pageSize: Int): Observable<VideoFlowPageModel> =
        ActivityRepository.fetchVideoFlowByCursor(cursorId, page, pageSize)

    /**
     * Returned exactly as ActivityRepository builds it, like the other repository calls here.
     */
    fun getActivityDetail(activityId: String): Observable<ActicityDetailModel> =
        ActivityRepository.fetchActivityDetail(activityId)

    /**
     * Cursor and page paging as in getFansList, scoped to one activity.
     */
    fun getPeopleSay(activityId: String, cursorId: String, page: Int, pageSize: Int): Observable<PeopleSayModel> =
        ActivityRepository.fetchPeopleSay(activityId, cursorId, page, pageSize)

    fun getHeadsAll(activityId: String): Observable<HeadsAllModel> =
        ActivityRepository.fetchAllHeads(activityId)

    /** The members of the activity who may still be urged to join. */
    fun getUrgeUsers(activityId: String): Observable<ArrayList<HeadPhotosModel>> =
        ActivityRepository.fetchHeadPhotos(activityId)

    /**
     * Built on api.urgeActivity directly rather than the repository, so a refused answer reaches
     * the subscriber as the error ApiOperator produces.
     */
    fun urgePatients(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(api.urgeActivity(body))

    fun getInviteUsers(activityId: String): Observable<InviteHeadPhotosmodel> =
        ActivityRepository.fetchInviteHeadPhotos(activityId)

    /**
     * Sends through api.sendInvite, while getInviteUsers above reads through the repository.
     */
    fun invitePatients(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(api.sendInvite(body))

    /**
     * The publish reply is unwrapped to a TopicListModel, unlike most senders here, which yield a
     * String.
     */
    fun postTopic(body: RequestBody): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(api.publishTopic(body))

    /**
     * Joining goes through the repository, while signUp and cancelSignUp below call
     * agreeParticipation and disagreeParticipation directly.
     */
    fun joinActivity(body: RequestBody): Observable<String> =
        ActivityRepository.joinActivity(body)

    fun signUp(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(api.agreeParticipation(body))

    fun cancelSignUp(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(api.disagreeParticipation(body))

    fun postFollow(memberId: String): Observable<FollowReturn> =
        ActivityRepository.followMember(memberId)

    /** Takes back the user's like of a topic. */
    fun deleteCommentLike(topicId: String): Observable<CommentLikeReturnModel> =
        ActivityRepository.cancelTopicLike(topicId)

    /** Likes a topic (body: its topic_id). */
    fun postCommentLike(body: RequestBody): Observable<CommentLikeReturnModel> =
        ActivityRepository.likeTopic(body)

    fun addCollection(body: RequestBody): Observable<CollectionReturnModel> =
        ActivityRepository.addCollection(body)

    /**
     * Removal takes a body like addCollection, whereas deleteCommentLike above takes just a topic
     * id.
     */
    fun deleteCollection(body: RequestBody): Observable<CollectionReturnModel> =
        ActivityRepository.cancelCollection(body)

    /**
     * Returns the created comment as one CommentModel, the element type of fetchCommentList's
     * list.
     */
    fun postComment(body: RequestBody): Observable<AllCommentModel.RecordsBean.CommentModel> =
        ActivityRepository.postComment(body)
}
