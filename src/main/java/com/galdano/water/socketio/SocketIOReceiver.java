/*
 * Opens the socket.io connections that deliver push messages, once for each broadcast received.
 * Each broadcast first tears down the previous connections. Then, by current edition, it opens
 * none (suzhou, galdano), two fuzhou sockets, one anqing socket or one default socket, each at the
 * edition's server plus /websocket/ plus the stored user id. The socket fields persist between
 * broadcasts so disconnect can remove listeners and close them. disconnect picks sockets by the
 * edition it reads at that moment, so it expects the edition used when they were opened.
 */
package com.galdano.water.socketio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.TimeUtils;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

/**
 * 连接socketio，接收推送消息
 */
public class SocketIOReceiver extends BroadcastReceiver {

    public static final String TAG = "SocketIOReceiver";
    /**
     * One field per connection kind; each stays null until its edition's init method runs, and
     * nothing here resets them to null.
     */
    private Socket socket_aq, socket, socket_fz, socket_citizen_fz;

    @Override
    public void onReceive(Context context, Intent intent) {
        //接收到广播,初始化websocket
        LogUtils.debug(TAG, "onReceive start:" + TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        // 先断开上一次登录的连接
        disconnect();

        // Disconnecting first means a user id change does not leave the previous user's sockets
        // open; an edition not listed falls to initSocket.
        switch (ConfigManager.getInstance().getCurrentEdition()) {
            case "suzhou":
            case "galdano":
                break;
            case "fuzhou":
                initFzSocket();
                initPatrolSocket();
                break;
            case "anqing":
                initAqSocket();
                break;
            default:
                initSocket();
                break;
        }

        LogUtils.debug(TAG, "onReceive end:" + TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 安庆的环境
     */
    private void initAqSocket() {
        // The anqing user id is read as an int, unlike the string read elsewhere; e.g. userid 12
        // gives the anqing server followed by /websocket/12.
        int userid = ConfigManager.getInstance().getAqSpUtils().getIntFromSP("userid");
        LogUtils.debug(TAG, "userid change,userid:" + userid);
        try {
            // Handlers are attached before connect() so they are in place when the first events
            // arrive.
            socket_aq = IO.socket(ConfigManager.getInstance().getAqServer() + "/websocket/" + userid);
            socket_aq.on(Socket.EVENT_CONNECT, AqEmitListener.getInstance().onConnect);
            socket_aq.on(Socket.EVENT_CONNECT_ERROR, AqEmitListener.getInstance().onConnectError);
            socket_aq.on("maintain_plan_distribute", AqEmitListener.getInstance().maintainPlanDistribute);
            socket_aq.on("patrol_public", AqEmitListener.getInstance().patrolPublic);
            socket_aq.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 抚州的巡检工单
     */
    private void initPatrolSocket() {
        // Opens a second fuzhou socket on the same URL as initFzSocket; it carries inspection
        // orders (maintain_plan_fuzhou) and citizen replies (reply_citizen_fuzhou), each handled
        // by a different listener class.
        String userid = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("userid");
        LogUtils.debug(TAG, "userid change,userid:" + userid);

        try {
            LogUtils.debug(TAG, "userid:" + userid);
            socket_citizen_fz = IO.socket(ConfigManager.getInstance().getFzServer() + "/websocket/" + userid);
            socket_citizen_fz.on(Socket.EVENT_CONNECT, FzPatrolEmitListener.getInstance().onConnect);
            socket_citizen_fz.on(Socket.EVENT_CONNECT_ERROR, FzPatrolEmitListener.getInstance().onConnectError);
            socket_citizen_fz.on("maintain_plan_fuzhou", FzPatrolEmitListener.getInstance().maintainPlanDistribute);
            socket_citizen_fz.on("reply_citizen_fuzhou", FzCitizenEmitListener.getInstance().maintainPlanDistribute);
            socket_citizen_fz.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 抚州环境
     */
    private void initFzSocket() {
        LogUtils.debug(TAG, "initFzSocket");
        try {
            String userid = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("userid");
            LogUtils.debug(TAG, "userid:" + userid);
            String fzurl = ConfigManager.getInstance().getFzServer() + "/websocket/" + userid;
            LogUtils.debug(TAG, "url:" + fzurl);
            // This socket only carries maintain123_paidan_fuzhou dispatch events.
            socket_fz = IO.socket(fzurl);
            socket_fz.on(Socket.EVENT_CONNECT, FzEmitListener.getInstance().onConnect);
            socket_fz.on(Socket.EVENT_CONNECT_ERROR, FzEmitListener.getInstance().onConnectError);
            socket_fz.on("maintain123_paidan_fuzhou", FzEmitListener.getInstance().maintainPlanDistribute);
            socket_fz.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "URISyntaxException:" + e.getMessage());
        }
    }

    /**
     * 其他版本的环境
     */
    private void initSocket() {
        try {
            // User id and server come from getDSpUtils and getDServer; e.g. userid u1 gives the
            // server followed by /websocket/u1.
            String userid = ConfigManager.getInstance().getDSpUtils().getStringFromSP("userid");
            LogUtils.debug(TAG, "userid:" + userid);
            socket = IO.socket(ConfigManager.getInstance().getDServer() + "/websocket/" + userid);
            socket.on(Socket.EVENT_CONNECT, EmitListener.getInstance().onConnect);
            socket.on(Socket.EVENT_CONNECT_ERROR, EmitListener.getInstance().onConnectError);
            socket.on("maintain_plan_distribute", EmitListener.getInstance().maintainPlanDistribute);
            socket.on("patrol_public", EmitListener.getInstance().patrolPublic);
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "URISyntaxException" + e.getMessage());
        }
    }

    /**
     * 控制socketio断开连接
     */
    public void disconnect() {
        // On the first broadcast all these fields are still null, so there is nothing to close;
        // otherwise the edition picks which sockets to release.
        if (socket != null || socket_fz != null || socket_aq != null) {
            switch (ConfigManager.getInstance().getCurrentEdition()) {
                case "suzhou":
                case "galdano":
                    break;
                case "fuzhou":
                    // off matches only the listener objects passed to on, which the singleton
                    // getInstance calls supply; each listener from initFzSocket is removed, then
                    // the socket is closed.
                    socket_fz.off(Socket.EVENT_CONNECT, FzEmitListener.getInstance().onConnect);
                    socket_fz.off(Socket.EVENT_CONNECT_ERROR, FzEmitListener.getInstance().onConnectError);
                    socket_fz.off("maintain123_paidan_fuzhou", FzEmitListener.getInstance().maintainPlanDistribute);
                    socket_fz.disconnect();
                    // Both listener classes registered in initPatrolSocket are removed from this
                    // socket, including the citizen reply handler.
                    socket_citizen_fz.off(Socket.EVENT_CONNECT, FzPatrolEmitListener.getInstance().onConnect);
                    socket_citizen_fz.off(Socket.EVENT_CONNECT_ERROR, FzPatrolEmitListener.getInstance().onConnectError);
                    socket_citizen_fz.off("maintain_plan_fuzhou", FzPatrolEmitListener.getInstance().maintainPlanDistribute);
                    socket_citizen_fz.off("reply_citizen_fuzhou", FzCitizenEmitListener.getInstance().maintainPlanDistribute);
                    socket_citizen_fz.disconnect();
                    break;
                case "anqing":
                    socket_aq.off(Socket.EVENT_CONNECT, AqEmitListener.getInstance().onConnect);
                    socket_aq.off(Socket.EVENT_CONNECT_ERROR, AqEmitListener.getInstance().onConnectError);
                    socket_aq.off("maintain_plan_distribute", AqEmitListener.getInstance().maintainPlanDistribute);
                    socket_aq.off("patrol_public", AqEmitListener.getInstance().patrolPublic);
                    socket_aq.disconnect();
                    break;
                default:
                    socket.off(Socket.EVENT_CONNECT, EmitListener.getInstance().onConnect);
                    socket.off(Socket.EVENT_CONNECT_ERROR, EmitListener.getInstance().onConnectError);
                    socket.off("maintain_plan_distribute", EmitListener.getInstance().maintainPlanDistribute);
                    socket.off("patrol_public", EmitListener.getInstance().patrolPublic);
                    socket.disconnect();
                    break;
            }
        } else {
            LogUtils.debug(TAG, "disconnect:socket==null");
        }
    }
}
