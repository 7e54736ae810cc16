/*
 * Parses the reply with PayResponse and accepts it only when status equals "0"; any other status,
 * including an unparsable reply, gives false.
 */
package cn.midedor.sdk.v20.response;

/**
 * 应答检查
 */
public final class ResponseChecker {

    private ResponseChecker() {
    }

    /**
     * 应答的 status 为 "0" 时有效
     */
    public static boolean isValid(String result) {
        return "0".equals(new PayResponse(result).getStatus());
    }
}
