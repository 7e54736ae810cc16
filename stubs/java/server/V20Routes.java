/* Part of the game's server stand-in (see GameServer): the answers to SDK v2.0's requests. */
package server;

import java.math.BigDecimal;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class V20Routes {

    /** Channels (qn) whose pay switch is open: their players choose a pay way. Closed for all at start. */
    static final Set<String> paySwitchOpen = ConcurrentHashMap.newKeySet();

    private static final AtomicInteger avatarCount = new AtomicInteger();

    static void register() {
        // Baidu login: msg holds the Baidu user id and token, param the game's device data.
        GameServer.routes.put("/api.php?action=BaiDuLogin", (params, body) -> {
            String uid = field(params.get("msg"), "loginUid");
            String token = field(params.get("msg"), "loginAccessToken");
            if (uid == null || token == null || isEmpty(params.get("param"))) {
                return answer("1", "登录信息不全");
            }
            return "{\"status\":\"0\",\"message\":\"登录成功\",\"uid\":" + quote(uid) + ",\"token\":"
                    + quote(UUID.randomUUID().toString()) + "}";
        });
        GameServer.routes.put("/service/paySwitch/", (params, body) ->
                paySwitchOpen.contains(params.get("qn")) ? answer("0", "open") : answer("1", "closed"));
        // The order: its id, the total in cents from reqFee (yuan), and the H5 pay page.
        GameServer.routes.put("/xtgamespay/service/fastProcess/", (params, body) -> {
            long cents;
            try {
                cents = new BigDecimal(params.get("reqFee")).movePointRight(2).longValueExact();
            } catch (RuntimeException e) {
                return answer("1", "reqFee 错误");
            }
            if (isEmpty(params.get("sign")) || isEmpty(params.get("tradeId"))) {
                return answer("1", "缺少签名或订单号");
            }
            String orderId = "XT" + params.get("tradeId").replaceAll("\\D", "");
            String order = "{\"orderId\":" + quote(orderId) + ",\"totalAmount\":" + quote(String.valueOf(cents))
                    + ",\"wapRequestUrl\":" + quote(System.getProperty("midedor.server") + "/wap/pay?orderId=" + orderId) + "}";
            return answer("0", order);
        });
        // H5 pay page (H5Activity): never paid; its button closes the page through the page's bridge
        GameServer.routes.put("/wap/pay", (params, body) -> "<html><body><p>订单 " + params.get("orderId")
                + " 未支付</p><button onclick=\"submitlistner.close('close')\">返回</button></body></html>");
        GameServer.routes.put("/avatar/upload", (params, body) -> {
            if (body.length == 0) {
                return answer("1", "没有图片");
            }
            return answer("0", System.getProperty("midedor.server") + "/avatar/" + avatarCount.incrementAndGet() + ".png");
        });
    }

    private static String answer(String status, String message) {
        return "{\"status\":" + quote(status) + ",\"message\":" + quote(message) + "}";
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** A string field of a flat JSON object, or null. */
    private static String field(String json, String name) {
        if (json == null) {
            return null;
        }
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
