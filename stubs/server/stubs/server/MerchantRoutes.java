/*
 * Part of the backend replacement (stubs/server): the paths of the merchant list, cancel, counts, password change and merchant detail.
 */
package stubs.server;

class MerchantRoutes {
    static void register(Backend b) {
    }
}
