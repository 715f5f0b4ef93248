// The world zones' model: a city of the catalog (IANA zone id, name), the catalog the picker lists and the rows
// are named from, and one row as WorldZonesScreen shows it (upper-case name, time, offset, DAY/NIGHT, description).
package unnamed

class City(@JvmField val zoneId: String, @JvmField val name: String)

object CityCatalog {
    @JvmField val cities = lazy {
        ("Europe/Amsterdam Amsterdam;Europe/Athens Athens;Pacific/Auckland Auckland;Asia/Bangkok Bangkok;" +
            "Europe/Berlin Berlin;America/Bogota Bogota;America/Argentina/Buenos_Aires Buenos Aires;Africa/Cairo Cairo;" +
            "America/Chicago Chicago;America/Denver Denver;Asia/Dubai Dubai;Europe/Dublin Dublin;Asia/Hong_Kong Hong Kong;" +
            "Pacific/Honolulu Honolulu;Europe/Istanbul Istanbul;Asia/Jakarta Jakarta;Africa/Johannesburg Johannesburg;" +
            "Asia/Karachi Karachi;Asia/Kathmandu Kathmandu;Africa/Lagos Lagos;Europe/London London;" +
            "America/Los_Angeles Los Angeles;Europe/Madrid Madrid;Asia/Manila Manila;America/Mexico_City Mexico City;" +
            "Europe/Moscow Moscow;Asia/Kolkata Mumbai;Africa/Nairobi Nairobi;America/New_York New York;Europe/Paris Paris;" +
            "America/Phoenix Phoenix;Atlantic/Reykjavik Reykjavik;Europe/Rome Rome;America/Santiago Santiago;" +
            "America/Sao_Paulo Sao Paulo;Asia/Seoul Seoul;Asia/Shanghai Shanghai;Asia/Singapore Singapore;" +
            "Europe/Stockholm Stockholm;Australia/Sydney Sydney;Asia/Taipei Taipei;Asia/Tehran Tehran;Asia/Tokyo Tokyo;" +
            "America/Toronto Toronto;America/Vancouver Vancouver;UTC UTC").split(';').map {
            City(it.substringBefore(' '), it.substringAfter(' '))
        }
    }
}

class ZoneRow(
    @JvmField val name: String, @JvmField val time: String, @JvmField val offset: String, @JvmField val period: String,
    @JvmField val description: String
)
