// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.sdk.ads.banner
enum class BannerFormat { Banner, LeaderBoard, MRec, Adaptive }
