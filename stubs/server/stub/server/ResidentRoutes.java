package stub.server;

/** The server stand-in's paths for residents, their records, kin, health archive and tags (jobs 4-6). */
final class ResidentRoutes {

    private ResidentRoutes() {
    }

    static void install(NurseServer s) {
    }
}
