package config

/**
 * What the update check needs: the newest version code on the server and its notes.
 */
data class SysConfig(
    val version_code: Long,
    val version_name: String,
    val content: String
)
