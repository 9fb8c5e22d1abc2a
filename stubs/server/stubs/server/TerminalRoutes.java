/*
 * Part of the backend replacement (stubs/server): the paths of terminal management.
 */
package stubs.server;

class TerminalRoutes {
    static void register(Backend b) {
    }
}
