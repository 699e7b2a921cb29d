[
  "https://i.pinimg.com/736x/51/4a/84/514a84aa1e219983253ebbf7a1fba0c3.jpg"
]
