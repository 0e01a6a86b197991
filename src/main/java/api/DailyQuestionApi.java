package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import app.pet.model.TaskCard;

/**
 * 每日问题 (Daily Question) 相关接口
 */
public interface DailyQuestionApi {

    /**
     * 提交每日问题答案 (Submit Daily Answer)
     *
     * @param params 请求参数
     * @return 通用 JSON 结果
     */
    @POST("v3/data/daily/question/submit")
    Observable<ResponseData<JsonObject>> submitDailyAnswer(@Body JsonObject params);

    /**
     * 获取宠物的心情历史记录 (Mood History)
     *
     * @param params 请求参数
     * @return 返回 MoodEntity 的分页列表
     */
    @POST("v2/pet/mood/history")
    Observable<ResponseDataV2<MoodEntity>> getMoodHistory(@Body JsonObject params);

    /**
     * 获取每日问题 (Get Daily Question)
     *
     * @param params 请求参数
     * @return 返回解析后的 TaskCard 对象
     */
    @POST("v3/data/daily/question")
    Observable<ResponseData<TaskCard>> getDailyQuestion(@Body JsonObject params);
}
