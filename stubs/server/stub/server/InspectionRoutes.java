package stub.server;

/** The server stand-in's paths for inspections online and offline, QR scans, day/night inspection (jobs 7-10). */
final class InspectionRoutes {

    private InspectionRoutes() {
    }

    static void install(NurseServer s) {
    }
}
