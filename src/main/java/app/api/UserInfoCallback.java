package app.api;

import com.lorsalin.amazing.box.entry.UserInfo;

import app.common.CommonUtilsKt;
import app.core.common.util.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserInfoCallback extends Lambda<Unit> implements Function1<UserInfo, Unit> {

    public final AccountViewModel viewModel;
    public final Function1<UserInfo, Unit> callback;

    public UserInfoCallback(AccountViewModel viewModel, Function1<? super UserInfo, Unit> callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = (Function1<UserInfo, Unit>) callback;
    }

    /**
     * userInfo is posted to the view model first, then the user id is saved into AppInfo.userId, and
     * then the optional callback runs.
     */
    @Override
    public Unit invoke(UserInfo userInfo) {
        // 将 userInfo 发送给 viewModel 中的 userInfo
        CommonUtilsKt.setOrPostValue(this.viewModel.userInfo, userInfo);

        // 将用户 id 保存到 AppInfo，为空时保存空字符串
        Integer userId;
        if (userInfo == null) {
            userId = null;
        } else {
            userId = userInfo.getUserId();
        }
        String path;
        // A null userInfo or a null user id stores "" in AppInfo.userId; user id 42 stores "42".
        if (userId == null || (path = userId.toString()) == null) {
            path = "";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "<set-?>");
        AppInfo.userId = path;
        // 如果有回调函数，则执行回调
        Function1<UserInfo, Unit> callback = this.callback;
        // The callback may be null, in which case only the posting and path update happen.
        if (callback != null) {
            callback.invoke(userInfo);
        }
        return Unit.INSTANCE;
    }
}
