#!/usr/bin/env bash
# Runs a command in a fresh network namespace (loopback only) whose resolv.conf points at
# 127.0.0.1, so the stand-in DNS responder of stubs/server.py answers the app's lookups.
# Needs root (ip netns); without it the command runs as is and the DNS probe finds no resolvers.
# Usage: bash stubs/netns.sh <command...>
set -u
ns=netlens-$$
if [ "$(id -u)" = 0 ] && ip netns add "$ns" 2>/dev/null; then
  mkdir -p "/etc/netns/$ns"
  echo "nameserver 127.0.0.1" > "/etc/netns/$ns/resolv.conf"
  trap 'ip netns del "$ns"; rm -rf "/etc/netns/$ns"' EXIT
  ip netns exec "$ns" ip link set lo up
  NETLENS_DNS=53 ip netns exec "$ns" "$@"
else
  echo "netns.sh: no network namespace here; running without the DNS responder" >&2
  "$@"
fi
