// The legal tables' entries: a licence text (title, its R.raw id and file name) and a notice (title, body).
package unnamed

class LicenseFile(@JvmField val title: String, @JvmField val rawResId: Int, @JvmField val fileName: String)

class Notice(@JvmField val title: String, @JvmField val body: String)
