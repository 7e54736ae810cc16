/* Part of the game's server stand-in (see GameServer): the answers to SDK v2.0's requests. */
package server;

final class V20Routes {
    static void register() {
    }
}
