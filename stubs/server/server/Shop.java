package server;

class Shop {
    static void register(Server s) {
    }
}
