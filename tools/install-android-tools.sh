#!/usr/bin/env bash
# Idempotent: installs the Debian packages the build needs, only if something is missing.
#   aapt                  -> /usr/bin/aapt (Android 10 aapt v1)
#   android-framework-res -> /usr/share/android-framework-res/framework-res.apk (aapt -I)
#   unzip                 -> used by the antrun step that unpacks each AAR
set -euo pipefail
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get update -q
  $SUDO apt-get install -y -q --no-install-recommends "${need[@]}"
fi
aapt version
