package app.paging.ui;

import android.os.Environment;

import com.google.gson.JsonObject;

/** 全局应用配置 */
public abstract class AppConfig {
    public static String baseUrl = "https://storage.example/";

    /** API 服务地址（以 / 结尾）；可由系统属性 app.apiUrl 指定，运行中改动后新建的客户端即使用新地址 */
    public static String apiUrl = System.getProperty("app.apiUrl", "https://api.service.example/api/");

	public static String avatarUrl;

	public static String nickname;

	public static String userId;

	public static boolean loggedIn;

	public static JsonObject userInfo;

	public static int pendingCount;

	/** 照片存储路径：系统相册目录下的子文件夹 */
	public static final String photoDirectory = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/AppPhotos";

	public static int retryCount = 0;

	/** 删除账号的跳转地址 */
	public static String deleteAccountUrl = "https://portal.example/member/delete";

    /**
     * Plain static fields, so they return to these values whenever the process restarts.
     */
    public static Boolean firstLaunch = false;
    /** Whether the coupon screen shows its signed-in entry, and whether premium clicks are logged. */
    public static boolean entryEnabled = false;
    public static boolean analyticsEnabled = false;
    /** Whether the walk rank screen shows its action footer. */
    public static boolean rankActionEnabled = false;
	public static Boolean noticeShown = false;
	public static Boolean adShown = false;
}
